/*
 * Playback control contract: pause, play, seek, speed, and setters for duration and position in
 * milliseconds.
 */
package callback;

public interface PlayerControls {

    void pause();

    void play();

    void seek(long positionMs);

    void setSpeed(float speed);

    void setDuration(long durationMs);

    void setPosition(long positionMs);
}
