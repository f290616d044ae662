// Stand-in for org.bukkit.block.Block: only signs stand, so its state is a Sign.
package org.bukkit.block;

public class Block {

	private final Sign state;

	public Block(Sign state) {
		this.state = state;
	}

	public Sign getState() {
		return state;
	}
}
