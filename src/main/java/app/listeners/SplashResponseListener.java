/*
 * Holds the PP2_Splash it was created for and is parameterized with String; it declares no
 * methods.
 */
package app.listeners;

import com.solvefen.phoneupdatef2.Activity.PP2_Splash;

public class SplashResponseListener implements c.b.b.p.b_2<String> {
    public final PP2_Splash splash;

    public SplashResponseListener(PP2_Splash splash) { this.splash = splash; }
}
