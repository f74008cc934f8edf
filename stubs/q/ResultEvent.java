// Stand-in for the obfuscated answer event type of the login/payment SDK (not served); the VIP
// page's observer only casts to it.
package q;

public class ResultEvent {
}
