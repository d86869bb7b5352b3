package flc.ast.bean;

/**
 * A bundled track offered for a photo movie: its picture, name and raw resource id, and whether it
 * is picked.
 */
public class MusicBean {

    private final int icon;
    private final String name;
    private final int musicUrl;
    /**
     * Only selected can change after construction; it starts false.
     */
    private boolean selected;

    public MusicBean(int icon, String name, int musicUrl) {
        this.icon = icon;
        this.name = name;
        this.musicUrl = musicUrl;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getMusicUrl() {
        return musicUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
