package config;

/**
 * Body of the "v1/getuser" response parsed by MelneVan.getUser. No field of it is read anywhere
 * in the tree, so none is declared.
 */
public class PhoneUtil {
}
