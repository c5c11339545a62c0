/*
 * Wraps a single text string in a public field.
 */
package app.feed;

public class TextHolder {

    public String text;

    public TextHolder(String text){
        this.text = text;
    }
}
