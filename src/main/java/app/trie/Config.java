/*
 * Holds the dictionary file path that CharTrieNode.loadFromConfigFile reads; null disables
 * loading.
 */
package app.trie;

public abstract class Config {
    public static String dictionaryPath = null;

}
