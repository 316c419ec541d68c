/*
 * Hosts the game. onCreate() makes a fullscreen, screen-on window holding the OpenGL surface and a
 * bottom-right banner container, and shows the AdMob banner by default. onStart() attaches the
 * cocos2d director to the surface with a landscape 800 by 480 size at 60 frames per second and
 * starts the splash scene. onStop() ends the director, so each start begins again at the splash
 * scene. Pause and resume are forwarded to the director and the background music, and onDestroy()
 * releases assets and ad views, while showTad() and showAdmob() swap which banner fills the shared
 * ad_layout.
 */
package net.syvalio.racoon2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.skplanet.tad.AdListener;

import net.syvalio.racoon2.common.Constant;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class SyvaLioMainActivity extends Activity 
{
    protected CCGLSurfaceView _glSurfaceView;
    RelativeLayout relative_layout;
    /**
     * Holds whichever banner is shown; both show methods clear it before adding their own view.
     */
    LinearLayout ad_layout;
    String current_locale;

    public String	AD_CODE_TAD	 		= "YOUR_TAD_CLIENT_ID";
    public String 	AD_CODE_ADMOB 		= "YOUR_ADMOB_AD_UNIT_ID";
    boolean 		isTad				= true;

    private AdView	adView_admob			= null;
    private com.skplanet.tad.AdView	adView_tad				= null;

    int tad_count = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView, which runs at the end of the try
		// block.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		_glSurfaceView = new CCGLSurfaceView(this);

		try
		{
			current_locale = getResources().getConfiguration().locale.toString();

			WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
			Display dsp = wm.getDefaultDisplay();
			int height = dsp.getHeight();
			Log.d("gameapp", "width" + height);

			int BANNER_HEIGHT = 80;
			Log.d("gameapp", "BANNER_HEIGHT" + BANNER_HEIGHT);
			relative_layout = new RelativeLayout(this);
			// Makes banner appear at the bottom
			RelativeLayout.LayoutParams item_add_param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Anchors the ad container to the bottom-right corner over the GL view.
			item_add_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			item_add_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			ad_layout = new LinearLayout(this);
			LinearLayout.LayoutParams ad_layout_param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			ad_layout.setLayoutParams(ad_layout_param);

			// admob
			// Create the adView
			adView_admob = new AdView(this, AdSize.SMART_BANNER, AD_CODE_ADMOB);

			showAdmob();

			// The GL view is added first, so the ad container, added second, draws on top of it.
			relative_layout.addView(_glSurfaceView);
			relative_layout.addView(ad_layout, item_add_param);

			setContentView(relative_layout);
		}
		catch(Exception e)
		{

		}

	}

    @Override
    public void onStart() 
    {
        super.onStart();
        
		CCDirector.sharedDirector().attachInView(_glSurfaceView);
		CCDirector.sharedDirector().setLandscape(true);
		// Fixes the 800 by 480 coordinate space that the layers' positions assume.
		CCDirector.sharedDirector().setScreenSize(800, 480);
		CCDirector.sharedDirector().setDisplayFPS(false);
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);		
		
		CCScene scene = SplashLayer.scene();
		CCDirector.sharedDirector().runWithScene(scene);
    }

    @Override
    public void onPause() 
    {
        super.onPause();        
        try{
        	// Music is paused along with the director; onResume() restarts it only when music is
        	// enabled.
        	CCDirector.sharedDirector().pause();
        	if(Assets.stage_back_music != null)
            	Assets.stage_back_music.pause(); 
        }catch(Exception e){}
    }

    @Override
    public void onResume()
    {
        super.onResume();      
        try
        {
        	CCDirector.sharedDirector().resume();
			if (Constant.musicEnabled) {
				if (Assets.stage_back_music != null)
					Assets.stage_back_music.play();
			}
        }
        catch (Exception e)
        {
        	Log.d("gameapp", e.toString());
        }
    }
    
    @Override
    public void onStop()
    {
    	super.onStop();    	
    	// Because the director is ended here, onStart() must reattach it and start a new scene.
    	CCDirector.sharedDirector().end();
    }
    
    @Override
    protected void onDestroy() 
    {
    	super.onDestroy();
    	
    	try
    	{       		
    		Assets.releaseResource();
    		
    		if(Assets.stage_back_music != null)
    		{           		
    			Assets.stage_back_music.stop();
    			Assets.stage_back_music.dispose();
    		}    
    	}
    	catch(Exception e) {}
    	
        if (adView_tad != null)
		{
			try
			{
				adView_tad.setVisibility(View.GONE);
				adView_tad = null;
			}
			catch(Exception e) {}
		}

		if (adView_admob != null)
		{
			try
			{
				// The AdMob view is destroyed, whereas the TAD view is only hidden and dropped.
				adView_admob.setVisibility(View.GONE);
				adView_admob.destroy();
				adView_admob = null;
			}
			catch(Exception e) {}
		}
    }

    // TAD APPEND //
    public void showTad()
    {
    	// Each call builds a fresh TAD view: the old one is made visible, then removed from the
    	// container, and createAdView() replaces the field.
    	tad_count = 0;

    	if (ad_layout != null)
		{
    		if (adView_tad != null)
    			adView_tad.setVisibility(View.VISIBLE);
    		
			ad_layout.removeAllViews();

			// Setting for TAD ad view
			adView_tad = createAdView();

			adView_tad.startAd();

			ad_layout.addView(adView_tad);
			ad_layout.setVisibility(View.VISIBLE);
		}
    }

    public void showAdmob()
    {
    	// Hides any TAD view, then reloads the AdMob banner with a new generic request on every
    	// call.
    	if (adView_tad != null)
		{
    		adView_tad.setVisibility(View.GONE);
		}    	

		if (ad_layout != null)
		{
			adView_admob.setVisibility(View.VISIBLE);
			ad_layout.removeAllViews();
			ad_layout.addView(adView_admob);
			ad_layout.setVisibility(View.VISIBLE);

			// Initiate a generic request to load it with an ad
			adView_admob.loadAd(new AdRequest());
		}
    }

    private com.skplanet.tad.AdView createAdView()
    {
		// Also assigns the field, so the caller's result and adView_tad are the same new view, set
		// to slot 2, refresh interval 30 and test mode off.
		adView_tad = new com.skplanet.tad.AdView(this);

		adView_tad.setClientId(AD_CODE_TAD);
		adView_tad.setSlotNo(2);
		adView_tad.setRefreshInterval(30L);
		adView_tad.setTestMode(false);
		adView_tad.setAnimationType(com.skplanet.tad.AdView.AnimationType.ZOOM);
		adView_tad.setListener(mAdListener);

        return adView_tad;
    }

    // TAD LISTENER //
	AdListener mAdListener = new AdListener()
    {
        @Override
        public void onAdWillReceive()
        {
            Log.v("TAD", "@AdView - onAdWillReceive() called." );
        }

        @Override
        public void onAdReceived()
        {
        	Log.v("TAD", "@AdView - onAdReceived() called.");
        }

        @Override
        public void onAdWillLoad()
        {
        	Log.v("TAD", "@AdView - onAdWillLoad() called.");
        }

        @Override
        public void onAdLoaded()
        {
        	Log.v("TAD", "@AdView - onAdLoaded() called.");
        }

        @Override
        public void onAdResized()
        {
        	Log.v("TAD", "@AdView - onAdResized() called.");
        }

        @Override
        public void onAdResizeClosed()
        {
        	Log.v("TAD", "@AdView - onAdResizeClosed() called.");
        }

        @Override
        public void onAdExpanded()
        {
        	Log.v("TAD", "@AdView - onAdExpanded() called.");
        }

        @Override
        public void onAdExpandClosed()
        {
        	Log.v("TAD", "@AdView - onAdExpandClosed() called.");
        }

        @Override
        public void onAdFailed(AdListener.ErrorCode errorCode)
        {
            Log.v("TAD", "@AdView - onAdFailed() called. ErrorCode + " + errorCode );
        }

        @Override
        public void onAdClicked()
        {
        	Log.v("TAD", "@AdView - onAdClicked() called." );
        }
    };
	// TAD APPEND //
}
