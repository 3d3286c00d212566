/*
 * Exercises the Bank from getInstance through deposits, withdrawals and balance lookups; each test
 * uses its own username, so the balances one test builds up do not touch another test's
 * assertions.
 */
package lanrevan.piggybank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BankTest {
	private final Bank bank = Bank.getInstance();

	@Test
	public void depositsOpenAndAddToAnAccount() {
		bank.deposit("ann", 10);
		bank.deposit("ann", 5.5);
		assertEquals(15.5, bank.getLeftover("ann"), 0);
	}

	@Test
	public void withdrawsNoMoreThanTheLeftover() {
		bank.deposit("bob", 10);
		assertThrows(WithdrawException.class, () -> bank.withdraw("bob", 10.5));
		// A refused withdrawal leaves the balance as it was.
		assertEquals(10, bank.getLeftover("bob"), 0);
		bank.withdraw("bob", 10);
		assertEquals(0, bank.getLeftover("bob"), 0);
	}

	@Test
	public void usernamesWithoutAccountThrow() {
		assertThrows(AccountException.class, () -> bank.withdraw("nobody", 1));
		assertThrows(AccountException.class, () -> bank.getLeftover("nobody"));
	}
}
