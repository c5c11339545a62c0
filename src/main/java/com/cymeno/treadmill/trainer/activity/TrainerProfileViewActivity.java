/*
 * Shows the session member's profile either as a cover image or as a bio video, depending on the
 * "type" extra. onCreate loads the member from UserSession and sets the name. For "image" it loads
 * the profile picture through Glide, with a gender-based avatar as placeholder and error image.
 * Any other type shows the player view and starts a BioLinkPlayer on the member's bio link.
 * onDestroy stops and releases that player, then releases the static download cache.
 */
package com.cymeno.treadmill.trainer.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.databinding.VideoPlayerBinding;
import e.h.a.a.glide.GlideRequestBuilder;
import app.core.BioLinkPlayer;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import app.trainer.util.UserSession;
import com.fitway.skale.trainer.R;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.IOException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class TrainerProfileViewActivity extends AppCompatActivity implements Player.EventListener {

    public VideoPlayerBinding binding;
    public String profileType;
    public Member member;
    public int avatarRes;
    public BioLinkPlayer bioLinkPlayer;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the video branch creates bioLinkPlayer, so the image path skips all of this
        // cleanup.
        if(bioLinkPlayer!=null) {
            // Stop and release sit in separate try blocks, so an exception while stopping still
            // lets release run.
            try {
                SimpleExoPlayer player = bioLinkPlayer.player;
                if (player != null) {
                    player.stop(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                SimpleExoPlayer player = bioLinkPlayer.player;
                if (player != null) {
                    player.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Release the shared video cache after stopping the player
            SimpleCache cache = BioLinkPlayer.downloadCache;
            if (cache != null) {
                cache.release();
                BioLinkPlayer.downloadCache = null;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trainer_profile_view);
        profileType = (String) getIntent().getSerializableExtra("type");
        member = UserSession.loadMember( getApplicationContext() );
        Toolbar toolbar = findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.playerControls.tvName.setText(member.getName());
        // Any value other than "image" takes the video branch.
        if(profileType.equals("image")) {
            binding.coverImage.setVisibility(View.VISIBLE);
            // Gender 0 selects the female avatar; every other value selects the male one.
            avatarRes = (member.getGender() == 0) ? R.drawable.ic_female : R.drawable.ic_male;
            GlideRequestBuilder<Bitmap> requestBuilderTrainerImage = UserSession.getRequestManager(getApplicationContext()).asBitmap();
            requestBuilderTrainerImage.load(member.getProfilePic());
            requestBuilderTrainerImage
                    .placeholder(avatarRes)
                    .error(avatarRes)
                    .applyTransform(DiskCacheStrategy.ALL)
                    .into(binding.coverImage);
        }else{
            binding.playerView.setVisibility(View.VISIBLE);
           bioLinkPlayer = new BioLinkPlayer(binding.playerView,member.getTrainer_bio_link(),getApplicationContext());
        }
    }
}
