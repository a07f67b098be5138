package app.chart;

/**
 * description ：权限列表项（类型 1 系统权限，2 定位服务，3 存储，6 通知使用权，7 悬浮窗）
 */
public class PermissionItem {

    private final String title;
    private final String description;
    private final boolean granted;
    private final String[] permissions;
    private final int type;

    public PermissionItem(String title, String description, String[] permissions, int type) {
        this(title, description, false, permissions, type);
    }

    public PermissionItem(String title, String description, boolean granted, String[] permissions, int type) {
        this.title = title;
        this.description = description;
        this.granted = granted;
        this.permissions = permissions;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isGranted() {
        return granted;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int getType() {
        return type;
    }
}
