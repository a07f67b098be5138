/*
 * Holds the single child-lock command, SET_LOCK, with key 0x1.
 */
package device.command;

/**
 * 童锁设置
 */
public enum LockCommand {

    SET_LOCK("设置童锁", 0x1);

    private final String description;

    private final int key;

    LockCommand(String description, int key) {
        this.description = description;
        this.key = key;
    }

    /**
     * Returns a one-element array, built anew on every call.
     */
    public static LockCommand[] allValues() {
        return new LockCommand[]{
                SET_LOCK
        };
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        return key;
    }
}
