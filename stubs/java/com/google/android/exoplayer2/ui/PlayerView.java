// Stands in for ExoPlayer 2.11's PlayerView (com.google.android.exoplayer2.ui; not served here).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

/**
 * The view a player is shown in. There is no video output here (no decoding), so the view shows
 * its controller: one play/pause button that flips the player's playWhenReady and follows its
 * state through a player listener.
 */
public class PlayerView extends FrameLayout {

    private Player player;
    private boolean useController = true;
    private final TextView playPauseButton;
    private final Player.EventListener controllerListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateController();
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    /**
     * Unlike ExoPlayer's view, there is no video surface; only a text button is shown.
     */
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playPauseButton = new TextView(context);
        playPauseButton.setGravity(Gravity.CENTER);
        playPauseButton.setPadding(24, 24, 24, 24);
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
            }
        });
        addView(playPauseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        updateController();
    }

    /** Shows this player; the previous one, if any, is let go. */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(controllerListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(controllerListener);
        }
        updateController();
    }

    public Player getPlayer() {
        return player;
    }

    /** Whether the play/pause controller is shown. */
    public void setUseController(boolean useController) {
        this.useController = useController;
        updateController();
    }

    private void updateController() {
        playPauseButton.setVisibility(useController && player != null ? VISIBLE : GONE);
        if (player != null) {
            playPauseButton.setText(player.getPlayWhenReady() ? "Pause" : "Play");
            playPauseButton.setEnabled(player.getPlaybackState() != Player.STATE_IDLE);
        }
    }
}
