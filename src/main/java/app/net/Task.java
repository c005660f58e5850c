/*
 * Single-method interface for a unit of work, run through execute.
 */
package app.net;

public interface Task {
    public void execute();
}
