/*
 * Wraps an Android MediaPlayer around a source URL and a SurfaceHolder and reports changes to one
 * VideoPlayerListener. Preparation runs only once both source and surface are set, so
 * setSourceAndPlay and setDisplay may come in either order. Each prepare replaces the previous
 * MediaPlayer. playState moves as follows: prepare sets 1, the prepared callback 2, start 3, pause
 * 4, CompletionForwarder2 5, release and stop 0, and a failed prepare -1. isValidState rejects
 * only -1, 0 and 1, and most controls do nothing, and queries return defaults, until then.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

public class VideoPlayer
{
	/**
	 * Package-visible so the forwarder classes can call it. It may be null, and the forwarders
	 * check for that first.
	 */
	VideoPlayerListener listener;
	private String sourceUrl;
	MediaPlayer player;
	private int playState;
	/**
	 * Start offset in milliseconds, applied by the next start() after setSourceAndPlay and then
	 * cleared to 0.
	 */
	private int seekPosition;
	private SurfaceHolder surfaceHolder;
	private MediaPlayer.OnErrorListener errorListener;
	/**
	 * Last percentage stored by BufferingUpdateForwarder; prepare resets it to 0 for each new
	 * source.
	 */
	int bufferPercent;
	
	  public VideoPlayer()
	    {
	        playState = 0;
	        seekPosition = 0;
	        // Created once and installed on every MediaPlayer this object builds, including the
	        // one prepareLooping reuses.
	        errorListener = new ErrorForwarder(this);
	        // listener is still null here, so this only sets playState.
	        setState(0);
	    }
	  
	  /**
	   * The surface the video is drawn on; playback of a set source starts once it is there.
	   */
	  public void setDisplay(SurfaceHolder holder) {
	        surfaceHolder = holder;
	        prepare();
	    }

	  public void setPlayerListener(final VideoPlayerListener player) {
	        listener = player;
	    }
	  
	  /**
	   * Reports the raw state through onAudioFocusChange first. It then maps -1, 0 and 2 to
	   * onPlayStateChange(false) and 1 to onPlayStateChange(true). States 3, 4 and 5 send no
	   * play-state change.
	   */
	  final void setState(int i)
	    {
	        playState = i;
	        if(listener != null)
	        {
	            listener.onAudioFocusChange(playState);
	            switch(i)
	            {
	            case -1:
	            case 0:
	            case 2:
	            	listener.onPlayStateChange(false);
	                return;

	            case 1:
	                listener.onPlayStateChange(true);
	                return;

	            }
	        }
	    }
	  
	  public int getDuration()
	    {
	        // Returns -1 instead of querying a MediaPlayer that has not finished preparing.
	        if(isValidState())
	            return player.getDuration();
	        else
	            return -1;
	    }

	    public int getVideoHeight()
	    {
	        if(player != null)
	            return player.getVideoHeight();
	        else
	            return 0;
	    }
	    public String getSourceUrl()
	    {
	        return sourceUrl;
	    }

	    public int getVideoWidth()
	    {
	        if(player != null)
	            return player.getVideoWidth();
	        else
	            return 0;
	    }

	    public boolean isValidState()
	    {
	        Log.i("DDD", playState+"");
	        // Rejects 1 as well as -1 and 0, so calls made between prepareAsync and onPrepared are
	        // skipped instead of reaching a MediaPlayer that is not ready.
	        return player != null && playState != -1 && playState != 0 && playState != 1;
	    }

	    public boolean isPlaying()
	    {
	        return isValidState() && player.isPlaying();
	    }

	    public void prepare()
	    {
	    	Log.i("DDD", surfaceHolder+"---");
	        // A missing source or surface defers the work; the other setter calls prepare again
	        // once it arrives.
	        if(sourceUrl == null || surfaceHolder == null)
	            return;
	        // Frees any earlier MediaPlayer before building a new one, reporting state 0 if one
	        // existed.
	        release();
	        try
	        {
	            player = new MediaPlayer();
	            player.setOnBufferingUpdateListener(new BufferingForwarder(this));
	            player.setOnCompletionListener(new CompletionForwarder(this));
	            player.setOnInfoListener(new BufferingInfoListener(this));
	            player.setOnErrorListener(errorListener);
	            player.setOnVideoSizeChangedListener(new VideoSizeChangedForwarder(this));
	            player.setOnPreparedListener(new PreparedForwarder(this));
	            // Reset per source so getBufferPercent does not return the previous video's
	            // percentage.
	            bufferPercent = 0;
	            player.setDataSource(sourceUrl);
	            player.setDisplay(surfaceHolder);
	            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
	            
	            // When isOpenMusic is "0", the video starts silent; unmuteAndStart later restores
	            // full volume.
	            if (VideoDetailActivity.isOpenMusic.equalsIgnoreCase("0")) {
    				player.setVolume(0.00f,0.00f);
    			}else {
    		        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    			}
		        player.setScreenOnWhilePlaying(true);
		        // Preparation finishes asynchronously; PreparedForwarder then moves the state to
		        // 2, which lets start() proceed.
		        player.prepareAsync();
		        setState(1);
	        }
	        catch(Exception exception)
	        {
	            Log.w("VideoPlayer", (new StringBuilder("Unable to open content: ")).append(sourceUrl).toString(), exception);
	            // The failure becomes state -1 and is then passed to the shared error listener
	            // with what 1 and extra 0.
	            setState(-1);
	            errorListener.onError(player, 1, 0);
	        }
	    }

	    
	    public void pause()
	    {
	        // Only a prepared player that is actually playing is paused, so state 4 is never set
	        // from idle.
	        if(isValidState())
	            if(player.isPlaying())
	            {
	                player.pause();
	                setState(4);
	            }
	    }

	    public void release()
	    {
	        // reset then release; an exception from either is swallowed. The field and surface are
	        // kept, unlike stop(), so a later prepare can use the same surface.
	        try
	        {
	            if(player != null)
	            {
	                player.reset();
	                player.release();
	                setState(0);
	            }
	        }
	        catch(Exception exception) { }
	    }

	    public void restart()
	    {
	        Log.i("DDD", "restart");
	        // Builds a fresh MediaPlayer from the stored source and surface. Playback resumes from
	        // 0 unless a seekPosition is still pending.
	        prepare();
	    }

	    public void start()
	    {
	        Log.i("DDD", (new StringBuilder("start")).append(isValidState()).toString());
	        if(isValidState())
	        {
	            player.start();
	            setState(3);
	            // The offset is applied after start and only once; 0 means no pending seek.
	            if(seekPosition != 0)
	            {
	                player.seekTo(seekPosition);
	                seekPosition = 0;
	            }
	        }
	    }

	    public void stop()
	    {
	        try
	        {
	            if(player != null)
	            {
	                // Also drops the surface, so prepare does nothing until setDisplay supplies a
	                // new one.
	                player.stop();
	                player.release();
	                player = null;
	                surfaceHolder = null;
	                setState(0);
	            }
	        }
	        catch(Exception exception) { }
	    }



	    public void seekTo(int i)
	    {
	    	Log.i("currpos", "currpos1111111");
	        // A seek before preparation completes is dropped, unlike the offset given to
	        // setSourceAndPlay, which waits for start().
	        if(isValidState())
	        {
	            player.seekTo(i);
	            Log.i("currpos", "currpos222222");
	        }
	    }

	    /**
	     * Stores the source and start offset, then prepares at once if a surface is already set.
	     */
	    public void setSourceAndPlay(String s, int i)
	    {
	        sourceUrl = s;
	        seekPosition = i;
	        prepare();
	    }

	    public int getCurrentPosition()
	    {
	        if(isValidState())
	            return player.getCurrentPosition();
	        else
	            return 0;
	    }

	    public void mute()
	    {
	        if(player != null)
	            player.setVolume(0.0F, 0.0F);
	    }

	    public int getBufferPercent()
	    {
	    	// Returns 0 only when no MediaPlayer object exists; otherwise it returns the last
	    	// stored percentage.
	    	if(this.player != null){
	    		 Log.i("setSecondaryProgress", "setSecondaryProgress:not null");
	            return bufferPercent;
	    	}else{
	    		  Log.i("setSecondaryProgress", "setSecondaryProgress:null");
	            return 0;
	    	}
	       
	    }

	    /**
	     * Works only once prepared. It restores full volume on both channels and starts playback,
	     * but unlike start() it neither sets state 3 nor applies seekPosition.
	     */
	    public void unmuteAndStart(Context context)
	    {
	        if(isValidState())
	        {
	            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
	            // Turns full volume back on after mute(), and starts.
	            player.setVolume(1.0F, 1.0F);
	            player.start();
	        }
	    }

    /**
     * Reloads the same source with looping on, reusing the current MediaPlayer: reset, set source
     * and surface, then prepare asynchronously. It installs the looping-path forwarders and passes
     * timing to PreparedListener. playState is left for those callbacks to change.
     */
    public void prepareLooping(final int timing)
    {
        try
        {
            // With no MediaPlayer yet, reset throws NullPointerException, and the catch below only
            // logs it.
            player.reset();
            player.setDataSource(sourceUrl);
            player.setDisplay(surfaceHolder);
            player.setLooping(true);
            player.prepareAsync();
            player.setOnBufferingUpdateListener(new BufferingUpdateForwarder(this));
            player.setOnCompletionListener(new CompletionForwarder2(this));
            player.setOnInfoListener(new BufferingInfoForwarder(this));
            player.setOnErrorListener(errorListener);
            player.setOnVideoSizeChangedListener(new VideoSizeForwarder(this));
            player.setOnPreparedListener(new PreparedListener(this, timing));
        }
        catch(Exception exception)
        {
            Log.d("11111100000", "line:210--GuidVideoActivity--Play--error");
        }
    }
}
