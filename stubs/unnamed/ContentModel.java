/* Stand-in for the (unidentified) model that ContentViews shows. */
package unnamed;

public class ContentModel {
}
