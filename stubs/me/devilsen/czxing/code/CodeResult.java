// Stand-in for czxing's CodeResult (me.devilsen.czxing.code, served by no registry): the decoded text.
package me.devilsen.czxing.code;

public class CodeResult {
    private final String text;

    CodeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
