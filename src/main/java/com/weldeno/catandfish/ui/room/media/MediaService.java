package com.weldeno.catandfish.ui.room.media;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.weldeno.catandfish.R;

/**
 * 房间背景音乐: loops R.raw.bgmusic from the first start until RoomActivity stops the service.
 * A repeated start while playing changes nothing.
 */
public class MediaService extends Service {

    private MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mediaPlayer == null) {
            // create returns null when the file cannot be played; the room then stays silent.
            mediaPlayer = MediaPlayer.create(this, R.raw.bgmusic);
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
        // The system does not restart it after a kill. Music comes back only when an activity
        // starts the service again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // Stop, then release the decoder. The field is cleared so no later call reaches a
            // released player.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
