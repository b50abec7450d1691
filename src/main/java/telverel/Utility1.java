package telverel;

/**
 * The same static helpers as Utility, on the same database and connection.
 */
public class Utility1 extends Utility {
}
