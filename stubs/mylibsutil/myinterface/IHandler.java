// Stand-in for the maker's util library (mylibsutil): work to run on the main thread.
package mylibsutil.myinterface;

public interface IHandler {
    void doWork();
}
