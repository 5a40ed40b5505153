/**
 * Declares the one move operation every piece provides, which reports success as a boolean.
 */
public interface ChessPieceInterface {
	
	
	/**
     * This method moves the piece to a new location after isLegal method is true.
     * 
     * @return boolean
     */
	public boolean moveTo(ChessLocation NewLocation);
	
}
