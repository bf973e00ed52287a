/*
 * Wraps single platform and java.nio calls in static helpers so callers reach API-gated methods
 * through one class. Most helpers are marked @RequiresApi for Android O, so callers must check the
 * SDK level first, as NotificationFSIActivity does before dismissKeyguard. The helpers share no
 * state and can be called in any order. walkFileTreeShallow uses the private rethrow helper so
 * that checked IOExceptions escape without a throws clause.
 */
package com.live.forecast.dailyweather.notifsi;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioManager;
import android.os.Build;
import android.webkit.WebSettings;
import android.widget.VideoView;

import androidx.annotation.RequiresApi;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.format.DateTimeFormatter;
import java.util.Set;

public abstract class CompatUtils {

    /**
     * Setting the request to AUDIOFOCUS_NONE means playback in this view asks for no audio focus.
     */
    public static void abandonAudioFocus(VideoView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static void doNothing(){

    }

    /**
     * The callback is null, so the caller gets no notice of whether the dismissal succeeded, was
     * cancelled or failed.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void dismissKeyguard(KeyguardManager keyguardManager, Activity appCompatActivity) {
        keyguardManager.requestDismissKeyguard(appCompatActivity, null);
    }

    /**
     * Transient gain asks other audio to pause only while this view plays, not permanently.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void requestAudioFocusGain(VideoView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * Importance is fixed at IMPORTANCE_HIGH, and the channel has no effect until a caller
     * registers it with NotificationManager.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createNotificationChannel(String channelID, String channelName) {
        return new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static DateTimeFormatter createDateTimeFormatter() {
        // The quoted 'T' is a literal separator and Z prints a numeric zone offset such as +0000,
        // so the output has no fractional seconds and no colon in the offset.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static FileSystemLoopException newFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static Path buildParentPath(String[] elements) {
        // The leading ".." makes the result relative to the parent directory: {"a", "b"} gives
        // ../a/b.
        return Paths.get("..", elements);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static FileSystemException newFileSystemException(String path) {
        return new FileSystemException(path);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static Path buildPath(String[] path) {
        // The empty first segment adds nothing, so only the array entries are joined: {"a", "b"}
        // gives a/b, and an empty array gives the empty path.
        return Paths.get("", path);
    }

    /**
     * A maxDepth of 1 reports each direct entry of dir to visitFile and descends into none of
     * them.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static void walkFileTreeShallow(Path dir, Set<FileVisitOption> emptyOptions, FileVisitor<? super Path> visitor) {
        try {
            Files.walkFileTree(dir, emptyOptions, 1, visitor);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the catch block
            // end without a return value, and the original Throwable, checked or not, propagates
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
