// Stand-in for the code viewer library (not served): the colour themes the screens pass to setTheme().
package br.tiagohm.codeview;

public enum Theme {
    N(c.N);

    final c colours;

    Theme(c colours) {
        this.colours = colours;
    }
}
