// Stand-in for DKPlayer's IjkPlayerFactory (player-ijk, served by no registry, nor its ijkplayer native code):
// it hands on to the served AndroidMediaPlayerFactory, so videos play on Android's MediaPlayer.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Typed over AbstractPlayer, unlike the library's factory, which is typed over IjkPlayer.
 */
public class IjkPlayerFactory extends PlayerFactory<AbstractPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AbstractPlayer createPlayer(Context context) {
        return AndroidMediaPlayerFactory.create().createPlayer(context);
    }
}
