// Replacement for the expandable layout library's Section (stubs/): one parent with its children.
package iammert.com.expandablelib;

import java.util.ArrayList;
import java.util.List;

public class Section<P, C> {
    public P parent;
    public List<C> children = new ArrayList<>();
}
