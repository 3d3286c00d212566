package lanrevan.piggybank.soap;

import javax.xml.ws.Endpoint;

/**
 * Publishes Account as a SOAP web service.
 */
public class Server {

  /**
   * Starts the service.
   * @param args address to publish at; http://localhost:8080/piggybank when none is given
   */
  public static void main(String[] args) {
    String address = args.length > 0 ? args[0] : "http://localhost:8080/piggybank";
    Endpoint.publish(address, new Account());
    System.out.println("WSDL: " + address + "?wsdl");
  }
}
