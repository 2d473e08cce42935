// Stand-in for the data transport runtime's SynchronizationGuard (Google data transport, not served
// here), named as a type only.
package guards;

public interface TransactionGuard {
}
