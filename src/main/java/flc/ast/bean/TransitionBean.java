package flc.ast.bean;

import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;

/**
 * A photo movie transition on offer: its picture (a selector), movie type and name, and whether it
 * is picked.
 */
public class TransitionBean {

    private final int icon;
    private final PhotoMovieType type;
    private final String name;
    /**
     * Only selected can change after construction; it starts false.
     */
    private boolean selected;

    public TransitionBean(int icon, PhotoMovieType type, String name) {
        this.icon = icon;
        this.type = type;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public PhotoMovieType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
