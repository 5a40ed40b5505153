/*
 * Models the knight. isLegal accepts only L-shaped jumps, and moveTo applies a legal one through
 * ChessPiece.moveTo. The threat list holds every L-shaped target not occupied by an allied piece,
 * because line of sight is redefined to ignore the squares in between.
 */
import java.util.ArrayList;

public class Knight extends ChessPiece {
	/**
     * constructor that calls super constructor and places itself(this) to the board
     * 
     * @param Game
     * @param Owner
     * @param InitialLocation
     * @param id
     */
	
	public Knight(ChessGame Game, String Owner, ChessLocation InitialLocation, char id) {
		super(Game, Owner, InitialLocation);
		Game.getBoard().placePieceAt(this, InitialLocation);
		this.id = id;
	}
	/**
     * This method checks for the movement of this piece to a new location. it
     * checks whether the move is an L-shape (two squares one way, one square the other)
     * 
     * @return boolean : if a legal move or not
     */
	@Override
	public boolean isLegal(ChessLocation NewLocation) {
		int dy=NewLocation.getRow() - this.getLocation().getRow();
		int dx=NewLocation.getCol() - this.getLocation().getCol();
		
		// Only the offsets (±1,±2) and (±2,±1) give 1+4=5, so dy=2, dx=1 is legal while dy=2, dx=2
		// gives 8 and is not.
		if(Math.pow(dy, 2) + Math.pow(dx, 2)!=5) {
			return false;
		}else {
			return true;
		}
	}
	
	@Override
	public boolean moveTo(ChessLocation NewLocation) {
		if(isLegal(NewLocation)) {
			super.moveTo(NewLocation);
			return true;
		}else{
		return false;
		}
	}
	@Override
	protected void updateThreateningLocations() {
		ArrayList<ChessLocation> threats= new ArrayList<ChessLocation>();
		for(int i=0; i<=7; i++) {
			for(int j=0; j<=7; j++) {
				if(this.isLegal(new ChessLocation(i,j)) && this.checkLineOfSight(this.getLocation(),new ChessLocation(i,j)) 
						&& !(this.getLocation().equals(new ChessLocation(i,j)))) {
					threats.add(new ChessLocation(i,j));
				}
			}
		}
		setThreateningLocations(threats);
	}
	/**
	 * this method will override the super method and only check whether the end location holds an allied piece
	 */
	@Override
	protected boolean checkLineOfSight(ChessLocation start, ChessLocation end) {
		// Only end is inspected: empty or opponent-held squares count as reachable and allied ones
		// do not, so unlike Bishop's rays, own pieces never enter this threat list.
		if(this.getGame().getBoard().getBoard()[end.getRow()][end.getCol()]!=null) {
			if(this.getGame().getBoard().getBoard()[end.getRow()][end.getCol()].getPlayer().equals(this.getPlayer())) {
				return false;
			}else
				return true;
		}else {
		return true;
		}
	}
	
}
