// Stand-in for the app-set id client: fetch() gives a task with its id; fallback is the client to ask instead.
package appset;

import tasks.Task;

public class AppSetClient {
    public AppSetClient fallback;
    public final String id;

    public AppSetClient(String id) {
        this.id = id;
    }

    public Task fetch() {
        return new Task(id, null);
    }
}
