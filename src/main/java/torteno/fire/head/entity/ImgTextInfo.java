/*
 * Carries an article's title, which its list row shows, and the url of the page that a tap on the
 * row opens.
 */
package torteno.fire.head.entity;

/**
 * An article of the 推荐 tab, as assets/imgtext.json lists it.
 */
public class ImgTextInfo {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
