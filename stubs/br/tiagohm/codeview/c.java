// Stand-in for the code viewer library (not served): the colour themes the screens pass to v().
package br.tiagohm.codeview;

public enum c {
    N(0xFF272822, 0xFFF8F8F2);

    final int background;
    final int foreground;

    c(int background, int foreground) {
        this.background = background;
        this.foreground = foreground;
    }
}
