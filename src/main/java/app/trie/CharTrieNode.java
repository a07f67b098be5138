/*
 * Trie of string-keyed nodes loaded from text lines of the form "key replacement". loadSimpleMap
 * adds one child per line directly under this node, keyed by the whole first token. loadHexMap
 * builds a chain for each word, keying each character by its hex code and storing the replacement
 * on the node for the last character. loadFromConfigFile passes the file named in
 * Config.dictionaryPath to loadHexMap. Both loaders hold this node's lock while reading.
 */
package app.trie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

public class CharTrieNode {

    /**
     * Maps a key string to its child node; values are cast to CharTrieNode in getChild.
     */
    public Hashtable children;
    public CharTrieNode parent;
    /**
     * Null unless some loaded line ends at this node.
     */
    public String replacement;

    public CharTrieNode() {
        this.children = (Hashtable) new Hashtable();
    }

    public CharTrieNode getChild(String character) {
        // Returns null when no child is stored under that key.
        return (CharTrieNode)this.children.get(character);
    }

    public CharTrieNode getParent() {
        return this.parent;
    }

    public String getReplacement() {
        return this.replacement;
    }

    /**
     * Each line with exactly two space-separated tokens becomes a new child keyed by the first
     * token, replacing any earlier child under that key. Blank lines and lines with extra or
     * doubled spaces split into other token counts and are skipped. Example: "ab xy" stores a
     * child under "ab" with replacement "xy".
     */
    public synchronized void loadSimpleMap(InputStream inputStream) throws IOException {
        BufferedReader fileStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream);
            fileStream = new BufferedReader(inputStreamReader);
            String line = "";
            while ((line = fileStream.readLine()) != null){
                String values[] = line.split(" ");
                if (values.length != 2)
                    continue;
                CharTrieNode child = new CharTrieNode();
                child.replacement = values[1];
                putChild(values[0], child);
            }
        } finally {
            if (inputStreamReader != null)
                inputStreamReader.close();
            if (fileStream != null)
                fileStream.close();
        }
    }

    /**
     * Each character is keyed by its upper-case hex code; a node's parent link holds the level
     * for the following character.
     */
    public synchronized void loadHexMap(InputStream inputStream) throws IOException {
        BufferedReader fileStream = null;
        InputStreamReader inputStreamReader = null;

        try {
            inputStreamReader = new InputStreamReader(inputStream);
            fileStream = new BufferedReader(inputStreamReader);
            String line = "";
            while ((line = fileStream.readLine())!= null){
                String values[] = line.split(" ");
                // A line starting with a space still splits into two tokens but gives an empty
                // word, so the loop below adds nothing.
                if (values.length == 2) {
                    String word = values[0];
                    String replacement = values[1];
                    char chars[] = word.toCharArray();
                    // Example: "ab X" creates child "61" here, a new level linked from it holding
                    // child "62", and sets that node's replacement to "X".
                    CharTrieNode currentNode = this;
                    CharTrieNode childNode;
                    String hexChar;
                    for(int i = 0; i < chars.length; i++){
                        // Codes are not zero-padded: 'A' (65) becomes "41" and code 10 becomes
                        // "A". A surrogate pair yields two separate keys.
                        hexChar = Integer.toHexString((int)chars[i]).toUpperCase();
                        childNode = currentNode.getChild(hexChar);
                        // The child is created on first use; later words with the same prefix
                        // reuse it.
                        if (childNode == null) {
                            currentNode.putChild(hexChar, new CharTrieNode());
                            childNode = currentNode.getChild(hexChar);
                        }
                        CharTrieNode parentNode = childNode.getParent();
                        // The last character's node takes the replacement, overwriting any earlier
                        // one for the same word.
                        if (i == chars.length - 1){
                            childNode.replacement = replacement;
                            break;
                        }
                        // The first time a word continues past this node, the next level is
                        // created and linked, and the next character's child is added there so
                        // that the next iteration finds it.
                        if(parentNode == null) {
                            if (i != chars.length - 1){
                                parentNode = new CharTrieNode();
                                childNode.setParent(parentNode);
                                hexChar = Integer.toHexString((int)chars[i+1]).toUpperCase();
                                parentNode.putChild(hexChar, new CharTrieNode());
                                currentNode = parentNode;
                            }
                        }else{
                            // An existing next level is reused, so words with a common prefix
                            // share levels.
                            currentNode = parentNode;
                        }
                    }
                }
            }
        } finally {
            if (inputStreamReader != null)
                inputStreamReader.close();
            if (fileStream !=null)
                fileStream.close();
        }
    }

    /**
     * Does nothing when the path is null or names a missing file; otherwise loadHexMap closes the
     * stream when it finishes.
     */
    public void loadFromConfigFile() throws IOException {
        String dictionaryPath = Config.dictionaryPath;
        if (dictionaryPath != null) {
            File tFile = new File(dictionaryPath);
            if (tFile.exists()) {
                FileInputStream inputStream = new FileInputStream(tFile);
                loadHexMap((InputStream)inputStream);
            }
        }
    }

    public void putChild(String character, CharTrieNode child) {
        // Replaces any child already stored under that key; Hashtable throws NullPointerException
        // for a null key or child.
        this.children.put(character, child);
    }

    public void setParent(CharTrieNode parent) {
        this.parent = parent;
    }


}
