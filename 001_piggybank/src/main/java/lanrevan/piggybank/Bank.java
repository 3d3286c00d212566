/*
 * Keeps one shared in-memory balance per username: deposit opens an account on first use, while
 * withdraw and getLeftover throw AccountException until one exists.
 */
package lanrevan.piggybank;

import java.util.LinkedHashMap;
import java.util.Map;

public class Bank {
	private static final Bank instance = new Bank();
	
	public static Bank getInstance() {
		return instance;
	}
	
	private Map<String, Double> accounts = new LinkedHashMap<>();
	
	public void deposit(String username, double amount) {		
		// A missing key opens the account with the deposit as its balance.
		if (accounts.get(username) == null) {
			accounts.put(username, amount);
		} else {
			double leftover = accounts.get(username);
			accounts.put(username, leftover + amount);
		}
	}
	
	public void withdraw(String username, double amount) {
		if (accounts.get(username) == null) {
			throw new AccountException("No account exists for: " + username);
		} else {
			double leftover = accounts.get(username);
			// Taking exactly the balance is allowed, e.g. 5.0 from 5.0 leaves 0.0.
			if (amount > leftover) {
				throw new WithdrawException("Cannot withdraw more than current leftover");
			}
			accounts.put(username, leftover - amount);
		}
	}
	
	public double getLeftover(String username) {		
		if (accounts.get(username) == null) {
			throw new AccountException("No account exists for: " + username);
		} else {
			return accounts.get(username);
		}				
	}

	
}
