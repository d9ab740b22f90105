// Stand-in for Unity's main activity: it makes the calls the game's scripts make, and no more.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welretia.superad.SuperADManager;

public class UnityPlayerActivity extends Activity {
    public static final String GAME_OBJECT = "SDKManager";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike Unity's activity, which creates and shows the UnityPlayer game view, this stub
        // drives the ad manager directly and shows two buttons instead.
        final SuperADManager ads = SuperADManager.getInstance();
        ads.setListener(this, GAME_OBJECT);
        ads.init(this);
        ads.loadVideo(this, 1);
        ads.loadIns(this);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button video = new Button(this);
        video.setText("Video");
        video.setOnClickListener(v -> ads.video(this));
        Button ad = new Button(this);
        ad.setText("Ad");
        ad.setOnClickListener(v -> ads.Ins(this));
        layout.addView(video);
        layout.addView(ad);
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SuperADManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SuperADManager.getInstance().onPause(this);
    }

    @Override
    public void onBackPressed() {
        SuperADManager.getInstance().exit(this);
    }
}
