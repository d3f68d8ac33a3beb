/* The layout that a stored factory gives to StateValueTask's kind 8. */
package unnamed;

public class ContentLayout {
}
