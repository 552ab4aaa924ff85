// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the client API handle the ad manager builder takes.
package y5;

public class kl2 {
}
