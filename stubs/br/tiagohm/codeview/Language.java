// Stand-in for the code viewer library (not served): the languages the screens pass to setLanguage().
package br.tiagohm.codeview;

/**
 * Holds only three of the library's many languages.
 */
public enum Language {
    JAVA, XML, JSON
}
