// Stand-in for Dagger's RewardedListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface RewardedListener {
}
