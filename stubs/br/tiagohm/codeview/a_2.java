// Stand-in for the code viewer library (not served): the languages the screens pass to r().
package br.tiagohm.codeview;

public enum a_2 {
    JAVA, XML, JSON
}
