/*
 * Models a piece that moves along diagonals. isLegal accepts a target whose nonzero row and column
 * distances match, and moveTo hands a legal move to ChessPiece.moveTo. updateThreateningLocations
 * walks the four diagonals over the shared board grid and stores the reached squares in the
 * inherited threat list. King reads that list to detect check, so it must be refreshed after the
 * board changes.
 */
import java.util.ArrayList;

public class Bishop extends ChessPiece {
	/**
     * constructor that calls super constructor and adds itself(this) to board.
     * 
     * @param Game
     * @param Owner
     * @param InitialLocation
     * @param id
     */
	
	public Bishop(ChessGame Game, String Owner, ChessLocation InitialLocation, char id) {
		// The super constructor already places this piece at InitialLocation; id is set only
		// afterwards, so it still holds the default char during placement.
		super(Game, Owner, InitialLocation);
		Game.getBoard().placePieceAt(this, InitialLocation);
		this.id=id;
	}
	/**
     * This method checks for the movement of this piece to a new location. it
     * checks whether the move is diagonal
     * 
     * @return boolean : if a legal move or not
     */
	@Override
	public boolean isLegal(ChessLocation NewLocation) {
		// Only absolute distances are compared; for example, row 2, column 0 to row 5, column 3
		// gives dy=3, dx=3 and is legal, while a zero-length move is not.
		int dy=Math.abs(NewLocation.getRow()-getLocation().getRow());
		int dx=Math.abs(NewLocation.getCol()-getLocation().getCol());
		if(dy==dx && dy>0) {
			return true;
		}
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
	@Override
	protected void updateThreateningLocations() {
		ArrayList<ChessLocation> threats= new ArrayList<ChessLocation>();
		int x= getLocation().getCol();
		int y= getLocation().getRow();
		//top right diag
		for(int i=x+1, j=y+1; i<=7 || j<=7;i++,j++) {
			if(i<=7 && j<=7 && i>=0 && j>=0) {
				if(getBoard()[j][i]==null || ((getBoard()[j][i] instanceof King) && !(getBoard()[j][i].getPlayer().equals(this.getPlayer())))) {
					threats.add(new ChessLocation(j,i));
				}else {
					threats.add(new ChessLocation(j,i));
					break;
				}
			}
		}
		//bottom right diag
		for(int i=x+1, j=y-1; i<=7 || j>= 0 ;i++,j--) {
			if(i<=7 && j<=7 && i>=0 && j>=0) {
				if(getBoard()[j][i]==null ||((getBoard()[j][i] instanceof King) && !getBoard()[j][i].getPlayer().equals(this.getPlayer()))) {
					threats.add(new ChessLocation(j,i));
				}else {
					threats.add(new ChessLocation(j,i));
					break;
				}
			}
		}
		//bottom left diag
		for(int i=x-1, j=y+1; i>=0 || j<=7 ;i--,j++) {
			if(i<=7 && j<=7 && i>=0 && j>=0) {
				if(getBoard()[j][i]==null || ((getBoard()[j][i] instanceof King) && !getBoard()[j][i].getPlayer().equals(this.getPlayer()))) {
					threats.add(new ChessLocation(j,i));
				}else {
					threats.add(new ChessLocation(j,i));
					break;
				}
			}
		}
		//top left diag
		for(int i=x-1, j=y-1; (i<=0 || j>=0) && i<=7 && j<=7 && i>=0 && j>=0 ;i--,j--) {
			if(i<=7 && j<=7 && i>=0 && j>=0) {
				if(getBoard()[j][i]==null || ((getBoard()[j][i] instanceof King) &&  !getBoard()[j][i].getPlayer().equals(this.getPlayer()))) {
					threats.add(new ChessLocation(j,i));
				}else {
					threats.add(new ChessLocation(j,i));
					break;
				}
			}
		}
		setThreateningLocations(threats);
	}
	
	
}
