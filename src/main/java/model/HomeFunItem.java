package model;

/**
 * description ：首页功能卡片：类型（1 白噪音，2 呼吸，3 冥想，4 睡眠音乐，5 步数，6 心率）、标题、描述、背景
 */
public class HomeFunItem {
    public int type;
    public String title;
    public String description;
    public int backgroundRes;

    public HomeFunItem(int type, String title, String description, int backgroundRes) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.backgroundRes = backgroundRes;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    // 卡片只有一种布局
    public int getViewType() {
        return 0;
    }
}
