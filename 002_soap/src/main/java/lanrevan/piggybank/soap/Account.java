package lanrevan.piggybank.soap;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import lanrevan.piggybank.WithdrawException;

/**
 * This class allows for interacting with Piggybank on the web.
 */
@WebService(targetNamespace = "piggybank")
@SOAPBinding(style = SOAPBinding.Style.RPC)

public class Account {

  private double _balance;

  /**
   * Fetches the current balance of the account.
   * @return balance in the account
   */
  @WebMethod
  @WebResult(name = "balance")
  public double getBalance() {
    return _balance;
  }

  /**
   * Withdraws funds from the account.
   * @param amount amount to be withdrawn
   * @return balance remaining in the account
   * @throws WithdrawException if the withdrawal attempts to remove more than exists in the account
   */
  @WebMethod
  @WebResult(name = "balance")
  public double withdraw(@WebParam(name = "amount") double amount) throws WithdrawException {
    requireValidAmount(amount);
    // Validation runs first, so a negative amount can never raise the balance here. Withdrawing
    // exactly the balance is allowed and leaves 0.0.
    if (amount > _balance) {
      throw new WithdrawException("Unable to withdraw more than account leftover.");
    }
    _balance -= amount;
    return _balance;
  }

  /**
   * Deposits funds into the account.
   * @param amount amount to be deposited
   * @return balance in the account
   */
  @WebMethod
  @WebResult(name = "balance")
  public double deposit(@WebParam(name = "amount") double amount) {
    requireValidAmount(amount);
    _balance += amount;
    return _balance;
  }

  private static void requireValidAmount(double amount) {
    // NaN must be rejected explicitly because every comparison with NaN is false, so it would pass
    // this check and the one in withdraw and turn the balance into NaN. Zero is allowed.
    if (Double.isNaN(amount) || Double.isInfinite(amount) || amount < 0) {
      throw new IllegalArgumentException("Amount must be a finite, non-negative number.");
    }
  }
}
