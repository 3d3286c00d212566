/*
 * Publishes a live SOAP endpoint on a free local port before each test and drives it with
 * hand-built SOAP 1.1 envelopes over HTTP, comparing the balance text or fault string in each
 * reply. Calls within a test build on one another, so their order fixes every expected value.
 */
package lanrevan.piggybank.soap;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import org.junit.Before;
import org.junit.Test;

public class ServerTest {

  private String address;

  @Before
  public void start() throws Exception {
    // Port 0 lets the system pick a free port, and the socket closes before publishing so the
    // endpoint can bind that port.
    try (ServerSocket socket = new ServerSocket(0)) {
      address = "http://localhost:" + socket.getLocalPort() + "/piggybank";
    }
    Server.main(new String[] {address});
  }

  /** Sends a SOAP 1.1 request and answers the balance or the fault's message. */
  private String call(String operation, String amount) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "text/xml");
    connection.getOutputStream().write(("<S:Envelope xmlns:S='http://schemas.xmlsoap.org/soap/envelope/'><S:Body><p:"
        + operation + " xmlns:p='piggybank'>" + (amount == null ? "" : "<amount>" + amount + "</amount>")
        + "</p:" + operation + "></S:Body></S:Envelope>").getBytes());
    // Fault replies carry a non-200 status, and their body is read from the error stream.
    boolean ok = connection.getResponseCode() == 200;
    String answer = new String((ok ? connection.getInputStream() : connection.getErrorStream()).readAllBytes());
    String tag = ok ? "balance>" : "faultstring>";
    // Takes the text between the first matching tag and its closing tag, so a reply holding a
    // balance element of 10.0 answers "10.0".
    return answer.substring(answer.indexOf(tag) + tag.length(), answer.indexOf("</" + tag));
  }

  @Test
  public void depositsAndWithdrawalsAnswerTheBalance() throws Exception {
    assertEquals("10.0", call("deposit", "10"));
    assertEquals("12.5", call("deposit", "2.5"));
    // 12.5 minus 3.5 leaves 9.0.
    assertEquals("9.0", call("withdraw", "3.5"));
    assertEquals("9.0", call("getBalance", null));
    assertEquals("0.0", call("withdraw", "9"));
  }

  @Test
  public void refusedRequestsComeBackAsFaults() throws Exception {
    call("deposit", "5");
    assertEquals("Unable to withdraw more than account leftover.", call("withdraw", "6"));
    assertEquals("Amount must be a finite, non-negative number.", call("withdraw", "-1"));
    assertEquals("Amount must be a finite, non-negative number.", call("deposit", "NaN"));
    // The three refused calls left the balance at 5.0.
    assertEquals("5.0", call("getBalance", null));
  }
}
