/*
 * Holds an int action code that is set once in the constructor.
 */
package app.network.viewmodel;

public class ActionInfo {
    private final int action;

    public ActionInfo(int i) {
        this.action = i;
    }

    public int getAction() {
        throw null;
    }
}
