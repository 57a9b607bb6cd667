// Stand-in for Glide's ModelLoader (second form): the loader type of the file-descriptor and unit loaders.
package loaders;

public interface DataLoader extends loader.ModelLoader {
}
