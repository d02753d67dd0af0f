// Stand-in for the billing client (named as the code names it): a purchase's details. The
// stand-in never completes a purchase, so none is ever made.
package b.b.a.a.a;

public class h {
}
