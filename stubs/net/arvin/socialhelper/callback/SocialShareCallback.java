// Stand-in for SocialHelper's SocialShareCallback (net.arvin.socialhelper, served by no registry).
package net.arvin.socialhelper.callback;

public interface SocialShareCallback {
    void shareSuccess(int type);

    void socialError(String msg);
}
