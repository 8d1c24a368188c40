package unnamed;

/**
 * A picture entry of the second-level discover list: its title, picture url and picture size.
 */
public class DiscoverItem {

    /**
     * There are no setters. Fields never filled read as null or 0, so callers should not divide by
     * the picture size unchecked.
     */
    private String title;
    private String pic;
    private int pic_width;
    private int pic_height;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public int getPic_width() {
        return pic_width;
    }

    public int getPic_height() {
        return pic_height;
    }
}
