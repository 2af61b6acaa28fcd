/*
 * Keeps one shared list of cancellable tasks; each Task subclass implements cancel, and Download
 * adds itself to tasks when it starts.
 */
package task;

import java.util.ArrayList;

public class TaskManager {
    public ArrayList<Task> tasks = new ArrayList<>();

    public static class Loader {
        public static final TaskManager INSTANCE = new TaskManager();
    }

    public abstract static class Task {
        public abstract void cancel();
    }
}
