// Stand-in for a folder-backed file store: lists its files, reads the run count each one starts with, and deletes files.
package app.storage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class FileStore {
    public final File folder;
    public final Counter counter;

    public FileStore(File folder, Counter counter) {
        this.folder = folder;
        this.counter = counter;
    }

    /** Gives the current run count. */
    public interface Counter {
        int count();
    }

    public ArrayList<File> listFiles() {
        File[] files = folder.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** The count on the file's first line; an unreadable one gives -1 when lenient, else throws. */
    public static int readCount(File file, boolean lenient) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return Integer.parseInt(reader.readLine().trim());
        } catch (IOException | RuntimeException e) {
            if (lenient) {
                return -1;
            }
            throw new IllegalStateException("No count in " + file, e);
        }
    }

    public static void delete(File file) {
        file.delete();
    }
}
