/*
 * Models the king, which may step one square in any direction and only moves when that rule holds.
 * Its threat list holds the reachable squares not held by its own side. check and locationInDanger
 * read the cached threat lists of opposing pieces, so those pieces must refresh their lists after
 * each move for the answers to be current.
 */
import java.util.ArrayList;

public class King extends ChessPiece{
	private ArrayList<ChessLocation> freeLocations;
	/**
     * constructor that calls super constructor and places itself(this) to the board
     * 
     * @param Game
     * @param Owner
     * @param InitialLocation
     * @param id
     */
	
	public King(ChessGame Game, String Owner, ChessLocation InitialLocation, char id) {
		super(Game, Owner, InitialLocation);
		Game.getBoard().placePieceAt(this, InitialLocation);
		this.id=id;
		this.freeLocations= new ArrayList<ChessLocation>();
	}
	/**
     * This method checks for the movement of this piece to a new location. it first
     * checks the move is inside bounds or not. then checks whether the new location
     * is at most one square away
     * 
     * @return boolean : if a legal move or not
     */
	@Override
	public boolean isLegal(ChessLocation NewLocation) {
		int dy=NewLocation.getRow() - this.getLocation().getRow();
		int dx=NewLocation.getCol() - this.getLocation().getCol();
		if(NewLocation.getRow()<=7 && NewLocation.getRow()>=0 && NewLocation.getCol()<=7 && NewLocation.getCol()>=0) {
			// A squared distance of at most 2 allows single steps: dy=1, dx=1 gives 2, but dy=2,
			// dx=0 gives 4 and is rejected. A zero move is rejected too.
			if(Math.pow(dy, 2) + Math.pow(dx, 2)>2 || (dy==0 && dx==0)) {
				return false;
			}else {
				return true;
			}
		}else
		return false;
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
	/**
	 * Returns the first opposing piece, in row-major order, whose cached threats include
	 * destination, or null if there is none.
	 */
	public ChessPiece locationInDanger(ChessLocation destination) {
		for(int i=0;i<=7;i++) {
			for(int j=0;j<=7;j++) {
				if(getBoard()[i][j]!=null && !(this.getPlayer().equals(getBoard()[i][j].getPlayer()))) {
					for(ChessLocation location : getBoard()[i][j].getThreateningLocations()) {
						if(location.equals(destination)) {
							return getGame().getBoard().getPieceAt(i, j);
						}
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Checks if the king is in check
	 * @return ChessPiece (threatening king)
	 */
	@Override
	public ChessPiece check() {
		// Returns the first opposing piece, found row by row, whose cached threats contain this
		// king's square; null means no check according to the current lists.
		for(int i=0;i<=7;i++) {
			for(int j=0;j<=7;j++) {
				if(getBoard()[i][j]!=null && !(getBoard()[i][j].getPlayer().equals(this.getPlayer()))) {
					for(ChessLocation location : getBoard()[i][j].getThreateningLocations()) {
						if(location.equals(this.getLocation())) {
							return getBoard()[i][j];
						}
					}
				}
			}
		}
		return null;
	}
	@Override
	protected void updateThreateningLocations() {
		ArrayList<ChessLocation> threats= new ArrayList<ChessLocation>();
		for(int i=0; i<=7; i++) {
			for(int j=0; j<=7; j++) {
				// The king's own square is also excluded by hand: isLegal rejects zero distance,
				// while checkLineOfSight finds this king at end, takes the allied branch and,
				// matching no direction, returns true.
				if(this.isLegal(new ChessLocation(i,j)) && this.checkLineOfSight(this.getLocation(),new ChessLocation(i,j)) 
						&& !(i==this.getLocation().getRow() && j==this.getLocation().getCol())) {
					threats.add(new ChessLocation(i,j));
				}
			}
		}
		setThreateningLocations(threats);
	}
	
	
}
