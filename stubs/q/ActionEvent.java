// Stand-in for the obfuscated request event type of the login/payment SDK (not served); the VIP
// page's observer only casts to it.
package q;

public class ActionEvent {
}
