package app.model;

/**
 * One CountryAdapter row: key is the heading, subtitle the line under it and imageUrl the image's
 * file name (or a storage marker). text is an article's body; toString carries it and the image
 * as "text<text>img <imageUrl>", the form ArticlesActivity.openArticle reads back.
 */
public class TextImageItem {
    public String key;
    public String subtitle;
    public String imageUrl;
    public String text;

    public TextImageItem(String key, String subtitle, String imageUrl, String text) {
        this.key = key;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.text = text;
    }

    @Override
    public String toString() {
        return "text" + text + "img " + imageUrl;
    }
}
