// Stand-in for the app-set id client: fetch() gives a finished task (no id service here); fallback is the client to ask instead.
package appset;

import tasks.Task;

public class AppSetClient {
    public AppSetClient fallback;

    public Task fetch() {
        return new Task(null);
    }
}
