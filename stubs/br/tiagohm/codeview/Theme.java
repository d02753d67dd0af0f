// Stand-in for the code viewer library (not served): the colour themes the screens pass to setTheme().
package br.tiagohm.codeview;

public enum Theme {
    /**
     * A single theme, where the library offers many.
     */
    N(0xFF272822, 0xFFF8F8F2);

    final int background;
    final int foreground;

    Theme(int background, int foreground) {
        this.background = background;
        this.foreground = foreground;
    }
}
