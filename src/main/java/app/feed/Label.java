/*
 * Wraps a single string value in a public mutable field.
 */
package app.feed;

public class Label {

    public String value;
    public Label(String value){
        this.value = value;
    }
}
